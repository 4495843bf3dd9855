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
CREATE TABLE IF NOT EXISTS t_relation_tree (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_relation_type VARCHAR(32),
	f_node_id INT,
	f_pnode_id INT,
	f_level INT,
	f_tree_level INT,
	f_son_count INT,
	f_sons_count INT,
	f_son_score_sum INT,
	f_sons_score_sum BIGINT,
	f_score INT,
	f_count_sure_date DATETIME,
	f_score_sum_sure_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_relation_team_direct_member (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_member_id INT,
	f_team1_captain_id INT,
	f_team2_captain_id INT,
	f_team3_captain_id INT,
	f_team4_captain_id INT,
	f_team5_captain_id INT,
	f_team6_captain_id INT,
	f_team7_captain_id INT,
	f_member_idol1_id INT,
	f_member_idol2_id INT,
	f_member_idol3_id INT,
	f_update_date DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_relation_invite_oss_poster (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_invite_code_qrcode (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_channel_key INT,
	f_guide_type VARCHAR(32)
);
CREATE TABLE IF NOT EXISTS t_notice_message_chat_content (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_sender_user_id INT,
	f_accept_user_id INT,
	f_message_id VARCHAR(64),
	f_status VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS t_notice_message_chat_session (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_passive_user_id INT,
	f_initiate_user_id INT,
	f_unhandle_num INT,
	f_last_action_date DATETIME,
	f_last_action_content_id INT,
	f_last_handle_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_notice_message_chat_touch_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_touch_user_id INT,
	f_push_date DATETIME
);
