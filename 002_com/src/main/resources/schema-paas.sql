-- the paas database: one table a platform entity, columns f_ + the property in snake_case
CREATE TABLE IF NOT EXISTS t_site_domain_alias (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_alias_domain VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS t_site_cl253_access (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_notice_account VARCHAR(64),
	f_notice_secret VARCHAR(64),
	f_notice_base_sign VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_site_database_connect (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_database_name VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_navigation_site_view_menu (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_use_sorter INT
);
CREATE TABLE IF NOT EXISTS t_navigation_site_view_page (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_page_key VARCHAR(64),
	f_use_sorter INT
);
CREATE TABLE IF NOT EXISTS t_site_setting_level_reward_retail_ratio (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_goods_id INT,
	f_level1_ratio INT,
	f_level2_ratio INT
);
CREATE TABLE IF NOT EXISTS t_site_setting_level_reward_team_ratio (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_goods_id INT,
	f_level1_ratio INT,
	f_level2_ratio INT
);
CREATE TABLE IF NOT EXISTS t_site_navigation_user_home_attach_button (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_use_status TINYINT(1),
	f_title VARCHAR(64),
	f_use_sorter INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_site_user_target_access_scheme (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_title VARCHAR(64),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_site_setting_message_contact_chat_refresh (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT
);
CREATE TABLE IF NOT EXISTS t_site_notice_weixin_temp_id (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_weixin_status TINYINT(1),
	f_temp_key VARCHAR(64),
	f_appid_type VARCHAR(64),
	f_scene_key VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_site_weixin_web_auth_domain (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT
);
CREATE TABLE IF NOT EXISTS t_site_youzan_bind_access (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_store_key INT
);
CREATE TABLE IF NOT EXISTS t_site_monitor_fault_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_platform_support_account (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_relation_invite_oss_template (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_tdt_paas_access (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_use_account (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_user_customer_service (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_weixin_application_open_validate (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_weixin_server_menu_button (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_staff_paas_admin (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_take_out_wx_pay_access (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_site_weixin_access (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_app_type VARCHAR(32),
	f_account VARCHAR(64),
	f_appid VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_site_weixin_html5_share_frame (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_postion VARCHAR(32),
	f_title VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS t_site_weixin_server_template_support_industry (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_appid VARCHAR(64),
	f_first_industry_name VARCHAR(64),
	f_second_industry_name VARCHAR(64),
	f_use_sorter INT,
	f_use_status TINYINT(1),
	f_last_sync_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_site_message_register_weixin_server_template (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_template_key VARCHAR(64),
	f_weixin_id VARCHAR(128),
	f_first_industry_name VARCHAR(64),
	f_second_industry_name VARCHAR(64),
	f_create_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_message_weixin_server_template_document (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_template_key VARCHAR(64),
	f_title VARCHAR(128),
	f_content TEXT,
	f_first_industry_name VARCHAR(64),
	f_second_industry_name VARCHAR(64),
	f_use_status TINYINT(1),
	f_text_for_match TEXT
);
CREATE TABLE IF NOT EXISTS t_message_weixin_server_template_document_sync_task (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_sync_status VARCHAR(32)
);
CREATE TABLE IF NOT EXISTS t_message_weixin_server_template_industry (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_first_industry_name VARCHAR(64),
	f_second_industry_name VARCHAR(64),
	f_send_priority_sorter INT
);
CREATE TABLE IF NOT EXISTS t_message_weixin_server_template_scene_mapper (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_scene VARCHAR(64),
	f_document_template_key VARCHAR(64),
	f_params_json TEXT,
	f_first_industry_name VARCHAR(64),
	f_second_industry_name VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_business_customer (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS t_config_assist_note (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_number INT,
	f_desc TEXT,
	f_markdown_desc TEXT,
	f_markdown_model TINYINT(1),
	f_require_update TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_site_dynamic_sql_view (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_sql_statement TEXT,
	f_resolve_json TEXT
);
CREATE TABLE IF NOT EXISTS t_site_dynamic_sql_view_page (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_sql_view_id INT
);
CREATE TABLE IF NOT EXISTS t_statistics_dimension_feature (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_dimension VARCHAR(64),
	f_sql_view_id INT
);
CREATE TABLE IF NOT EXISTS t_site_message_notice_event_scene_strategy (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_site_id INT,
	f_scene VARCHAR(64),
	f_apply_level VARCHAR(16),
	f_cover_parent TINYINT(1),
	f_weixin_server TINYINT(1),
	f_weixin_mapp TINYINT(1),
	f_site_chat TINYINT(1),
	f_phone_message TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_site_message_notice_scene_validate_user (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT
);
