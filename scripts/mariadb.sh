#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when absent, starts it, and creates the two databases and the user that
# 001_tdt/src/main/resources/tdt.properties names, and the tests' two databases afresh (pom.xml points the tests at them).
set -euo pipefail
if ! command -v mariadbd >/dev/null && ! command -v mysqld >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	service mariadb start >/dev/null || service mysql start >/dev/null
fi
for i in $(seq 30); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS tdt_paas CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS tdt_site CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'tdt'@'localhost' IDENTIFIED BY 'tdt';
GRANT ALL ON tdt_paas.* TO 'tdt'@'localhost';
GRANT ALL ON tdt_site.* TO 'tdt'@'localhost';
DROP DATABASE IF EXISTS tdt_test_paas;
DROP DATABASE IF EXISTS tdt_test_site;
CREATE DATABASE tdt_test_paas CHARACTER SET utf8mb4;
CREATE DATABASE tdt_test_site CHARACTER SET utf8mb4;
GRANT ALL ON tdt_test_paas.* TO 'tdt'@'localhost';
GRANT ALL ON tdt_test_site.* TO 'tdt'@'localhost';
SQL
