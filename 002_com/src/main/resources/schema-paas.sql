-- the paas database: one table a platform entity, columns f_ + the property in snake_case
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
	f_title VARCHAR(128),
	f_desc VARCHAR(255),
	f_img_url VARCHAR(512)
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
