-- the site database: one table a site entity, columns f_ + the property in snake_case
CREATE TABLE IF NOT EXISTS t_invite_code (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_code VARCHAR(64),
	f_user_id INT,
	f_channel_key INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_verification_staff (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_name VARCHAR(64),
	f_user_id INT,
	f_phone VARCHAR(32),
	f_desc VARCHAR(255),
	f_delete TINYINT(1),
	f_use_status TINYINT(1),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_trace_user_order_verification (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_delete TINYINT(1),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_access_staff (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_name VARCHAR(64),
	f_account VARCHAR(64),
	f_md5_secret CHAR(32),
	f_skill_level INT,
	f_use_status TINYINT(1),
	f_expire_date DATETIME,
	f_delete TINYINT(1),
	f_opt_id INT
);
CREATE TABLE IF NOT EXISTS t_access_role (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_key VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_access_permission (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_key VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS t_access_staff_role (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_staff_id INT,
	f_role_id INT,
	f_opt_id INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_access_staff_permission (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_staff_id INT,
	f_permission_id INT,
	f_opt_id INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_access_role_permission (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_role_id INT,
	f_permission_id INT,
	f_opt_id INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_user_key_attr (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_member_no BIGINT,
	f_phone VARCHAR(32),
	f_master_user_id INT,
	f_common_user_id INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_user_detail (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_nick VARCHAR(64),
	f_sign VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS t_user_action (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_todo_weixin_open_appids VARCHAR(1024),
	f_todo_weixin_bind_appids VARCHAR(1024),
	f_team_naxus_member_todo TINYINT(1),
	f_team_member_todo TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_user_wx_info (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_appid VARCHAR(64),
	f_openid VARCHAR(128),
	f_open_appid VARCHAR(64),
	f_unionid VARCHAR(128),
	f_sub_status TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_income_overview (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_retail_profit BIGINT,
	f_team_profit BIGINT
);
CREATE TABLE IF NOT EXISTS t_income_surplus_sum (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_surplus_money BIGINT
);
CREATE TABLE IF NOT EXISTS t_income_order_distribute_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_order_id INT,
	f_have_retail TINYINT(1),
	f_have_team TINYINT(1),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_income_profit_mock_record_detail (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_income_pattern VARCHAR(16),
	f_money BIGINT,
	f_record_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_income_profit_record_detail (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_distribute_record_id INT,
	f_order_id INT,
	f_goods_id INT,
	f_income_user_id INT,
	f_pay_user_id INT,
	f_income_pattern VARCHAR(16),
	f_money BIGINT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_income_score_record_detail (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_score BIGINT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_income_user_recept_qrcode (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_pay_type VARCHAR(32),
	f_delete TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_profit_ratio (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_strategy VARCHAR(16),
	f_goods_id INT,
	f_level INT,
	f_name VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS t_config_goods_team_profit_ratio_flat (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_config_mock_profit_date_weight (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_date_type VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS t_config_mock_profit_possible_price (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_config_mock_profit_user (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_use_sorter INT
);
CREATE TABLE IF NOT EXISTS t_config_profit_base_switch (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_config_profit_level_limit (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_config_profit_take_robot (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_config_team_upgrade_condition (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_help_delay_deposit (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_type VARCHAR(32),
	f_key VARCHAR(128),
	f_use_count INT,
	f_expire_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_help_deposit_ask_answer (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_key VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS t_help_liability_declare (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_use_type VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS t_help_user_system_feedback (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_scope VARCHAR(16),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_profit_ranking (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_profit_take_out_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_pay_status VARCHAR(16),
	f_status_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_profit_take_out_record_workflow (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_profit_take_pay_out_record (f_id INT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS t_report_time_overview (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_report_type VARCHAR(16),
	f_sub_type VARCHAR(64),
	f_time_unit VARCHAR(16),
	f_date_point DATETIME,
	f_count INT,
	f_sum BIGINT,
	f_max BIGINT,
	f_min BIGINT
);
CREATE TABLE IF NOT EXISTS t_report_overview_top_item (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_report_type VARCHAR(16),
	f_sub_type VARCHAR(64),
	f_time_unit VARCHAR(16),
	f_date_point DATETIME,
	f_converge_key VARCHAR(64),
	f_count INT,
	f_sum BIGINT,
	f_order INT
);
CREATE TABLE IF NOT EXISTS t_unique_trade_no (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_trade_no VARCHAR(64) UNIQUE
);
