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
