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
CREATE TABLE IF NOT EXISTS t_statistics_data_record_assemble (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_dimension VARCHAR(64),
	f_params_serialize VARCHAR(1024),
	f_region_unit VARCHAR(16),
	f_region_offset DATETIME,
	f_count BIGINT,
	f_sum BIGINT
);
CREATE TABLE IF NOT EXISTS t_statistics_native_date_ranking_scheme (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_dimension VARCHAR(64),
	f_region_unit VARCHAR(16),
	f_region_offset DATETIME,
	f_region_union_key VARCHAR(64),
	f_params_serialize_md5 CHAR(32),
	f_params_serialize VARCHAR(1024),
	f_max_element_size INT,
	f_touch_upper_limit DATETIME,
	f_touch_fully_scope TINYINT(1),
	UNIQUE KEY uk_scheme (f_dimension, f_region_union_key, f_params_serialize_md5)
);
CREATE TABLE IF NOT EXISTS t_statistics_native_date_ranking_key_json (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_unique_key VARCHAR(255) UNIQUE,
	f_ranking_json TEXT
);
CREATE TABLE IF NOT EXISTS t_order (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_mall_order_no VARCHAR(64),
	f_goods_id INT,
	f_salesman_user_id INT,
	f_pay_user_id INT,
	f_pay_price BIGINT,
	f_pay_date DATETIME,
	f_use_stack_user_id INT,
	f_rebate_status VARCHAR(32)
);
