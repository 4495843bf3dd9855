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
	f_site_id INT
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
