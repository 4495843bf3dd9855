-- the site database: one table a site entity, columns f_ + the property in snake_case
CREATE TABLE IF NOT EXISTS t_invite_code (
	f_id INT AUTO_INCREMENT PRIMARY KEY,
	f_code VARCHAR(64),
	f_user_id INT,
	f_channel_key INT,
	f_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
);
