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
CREATE TABLE IF NOT EXISTS t_message_phone_cl253_send_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_main_code VARCHAR(16),
	f_phone VARCHAR(32),
	f_message VARCHAR(512),
	f_subject_title VARCHAR(64),
	f_server_message_id VARCHAR(64),
	f_create_date DATETIME(3) DEFAULT CURRENT_TIMESTAMP(3)
);
CREATE TABLE IF NOT EXISTS t_message_phone_validate_code_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_phone VARCHAR(32),
	f_code VARCHAR(16),
	f_expire_date DATETIME,
	f_cl253_record_id INT
);
CREATE TABLE IF NOT EXISTS t_urge_user_activity (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_time_scheme VARCHAR(16),
	f_delete TINYINT(1) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_urge_user_task (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_activity_id INT,
	f_concern VARCHAR(32),
	f_goal_quota INT,
	f_activity_weight DOUBLE,
	f_statistics_from_date DATETIME,
	f_statistics_to_date DATETIME,
	f_delete TINYINT(1) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_urge_user_task_progress_stage (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_task_id INT,
	f_delete TINYINT(1) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_urge_user_quota (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_task_id INT,
	f_delete TINYINT(1) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_urge_user_quota_progress_stage (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_quota_id INT,
	f_delete TINYINT(1) DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_urge_user_activity_statistics_point (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_activity_id INT,
	f_time_scheme VARCHAR(16),
	f_statistics_status VARCHAR(16),
	f_statistics_status_date DATETIME,
	f_point_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_urge_user_task_statistics_point (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_task_id INT,
	f_statistics_status VARCHAR(16),
	f_point_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_urge_user_joinin_activity_mapper (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_activity_id INT,
	f_apply_type VARCHAR(16),
	f_joinin_date DATETIME,
	f_progress DOUBLE,
	f_statistics_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_urge_user_joinin_task_mapper (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_activity_id INT,
	f_task_id INT,
	f_joinin_date DATETIME,
	f_current_quota INT,
	f_goal_quota INT,
	f_statistics_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_urge_user_joinin_quota_mapper (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_quota_id INT,
	f_joinin_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_client_action (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_client_id VARCHAR(64),
	f_execute_user_id INT,
	f_api VARCHAR(255),
	f_action_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_trace_client_key_action (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_client_id VARCHAR(64),
	f_execute_user_id INT,
	f_action_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_invite_event (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_inviter_user_id INT,
	f_invitee_user_id INT,
	f_invitee_client_id VARCHAR(64),
	f_invite_code VARCHAR(64),
	f_event_date DATETIME,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
	f_update_date DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_trace_user_client_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_client_id VARCHAR(64),
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_trace_user_mapp_push_token (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_appid VARCHAR(64),
	f_openid VARCHAR(128),
	f_have_time INT,
	f_token_expire DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_user_relation_action (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_initiate_user_id INT,
	f_passive_user_id INT,
	f_action_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_user_relation_hot_score (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_passive_user_id INT,
	f_initiate_user_id INT,
	f_behaviour VARCHAR(16),
	f_target_type VARCHAR(16),
	f_mark INT,
	f_expire_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_user_relation_hot_score_history (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_passive_user_id INT,
	f_initiate_user_id INT,
	f_behaviour VARCHAR(16),
	f_target_type VARCHAR(16),
	f_score_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_trace_user_relation_initiate_complex_score (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_initiate_user_id INT,
	f_passive_user_id INT,
	f_schemes VARCHAR(64),
	f_score INT,
	f_update_date DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_trace_user_weixin_merge_todo_task (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_trace_auth_weixin_client_mapper (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_stock_user_back_overview (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_stock_user_back_tokeout_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_stock_user_back_tokeout_task (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_apply_user_id INT,
	f_money INT
);
CREATE TABLE IF NOT EXISTS t_stock_user_goods_surplus (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_stock_user_goods_use_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_statistics_native_date_summation_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_message_notice_record_server_template (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_user_id INT,
	f_appid VARCHAR(64),
	f_openid VARCHAR(128),
	f_scene_record_id INT,
	f_weixin_request_body TEXT,
	f_weixin_message_id VARCHAR(64),
	f_touch_status VARCHAR(32),
	f_touch_status_desc VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS t_message_notice_record_event_scene (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_scene VARCHAR(64),
	f_user_id INT,
	f_read_key VARCHAR(64),
	f_message TEXT,
	f_message_brief VARCHAR(512),
	f_message_tip_item TEXT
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
CREATE TABLE IF NOT EXISTS t_goods (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_name VARCHAR(128),
	f_desc VARCHAR(1024),
	f_json_detail TEXT,
	f_mapper_key VARCHAR(128),
	f_site_delete TINYINT(1),
	f_distribute VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS t_stock_user_goods_trigger (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_event_goods_id INT,
	f_deprecated TINYINT(1)
);
CREATE TABLE IF NOT EXISTS t_relation_agent_fans (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_idol_user_id INT,
	f_fans_user_id INT,
	f_loyalty INT,
	f_referer_channel_key INT,
	f_referer_user_id INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS t_code_partition_generate (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_partition VARCHAR(16),
	f_index INT,
	f_maybe_used TINYINT(1),
	f_code VARCHAR(32),
	UNIQUE KEY uk_partition_index (f_partition, f_index)
);
CREATE TABLE IF NOT EXISTS t_code_mapper_share_task (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_code VARCHAR(32),
	f_code_id INT,
	f_invite_user_id INT,
	f_invite_code VARCHAR(64),
	f_target_type VARCHAR(16),
	f_target_key VARCHAR(128),
	f_trigger_url VARCHAR(512),
	f_trigger_url_qrcode_url VARCHAR(512)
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
	f_unhandle_num INT DEFAULT 0,
	f_last_action_date DATETIME,
	f_last_action_content_id INT,
	f_last_handle_date DATETIME
);
CREATE TABLE IF NOT EXISTS t_notice_message_chat_touch_record (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_touch_user_id INT,
	f_push_date DATETIME
);
