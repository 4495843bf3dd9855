/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.config;

import com.braletor.framework.model.dao.mybatis.BaseStatementSupport;
import com.braletor.framework.model.dao.mybatis.SqlMapperSupport;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The framework's Spring configuration: the paas and site databases from the settings file {@code tdt.properties}
 * (keys {@code tdt.paas.*} and {@code tdt.site.*}: url, username, password, and schema where the database has tables), their schema applied at start,
 * their SqlSessionFactory built from the {@link SqlMapperSupport} bean's mapper patterns, and their transactions.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan({"com.braletor.framework.auth", "com.braletor.framework.util", "com.braletor.framework.third"})
@PropertySource("classpath:tdt.properties")
public class FrameworkConfiguration {

	@Bean
	public DataSource paasDataSource(Environment env) {
		return dataSource(env, "tdt.paas.");
	}

	@Bean
	@Primary
	public DataSource siteDataSource(Environment env) {
		return dataSource(env, "tdt.site.");
	}

	@Bean
	public SqlSessionFactory paasSqlSessionFactory(@Qualifier("paasDataSource") DataSource dataSource, SqlMapperSupport support) throws Exception {
		return sqlSessionFactory(dataSource, support.showPaasMapperPatterns());
	}

	@Bean
	public SqlSessionFactory siteSqlSessionFactory(@Qualifier("siteDataSource") DataSource dataSource, SqlMapperSupport support) throws Exception {
		return sqlSessionFactory(dataSource, support.showSiteMapperPatterns());
	}

	@Bean
	public DataSourceTransactionManager paasTransactionManager(@Qualifier("paasDataSource") DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}

	@Bean
	@Primary
	public DataSourceTransactionManager siteTransactionManager(@Qualifier("siteDataSource") DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}

	private static DataSource dataSource(Environment env, String prefix) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getRequiredProperty(prefix + "url"),
				env.getRequiredProperty(prefix + "username"), env.getRequiredProperty(prefix + "password"));
		String schema = env.getProperty(prefix + "schema");
		if (schema != null) {
			DatabasePopulatorUtils.execute(new ResourceDatabasePopulator(new PathMatchingResourcePatternResolver().getResource(schema)), dataSource);
		}
		return dataSource;
	}

	private static SqlSessionFactory sqlSessionFactory(DataSource dataSource, String[] mapperPatterns) throws Exception {
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		List<Resource> mappers = new ArrayList<>();
		for (String pattern : mapperPatterns) {
			try {
				mappers.addAll(Arrays.asList(resolver.getResources(pattern)));
			} catch (FileNotFoundException e) {
				// a part with no mappers yet
			}
		}
		org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
		configuration.setMapUnderscoreToCamelCase(true);
		configuration.setObjectWrapperFactory(new BaseStatementSupport.DbtoObjectWrapperFactory());
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		factory.setDataSource(dataSource);
		factory.setConfiguration(configuration);
		factory.setMapperLocations(mappers.toArray(new Resource[0]));
		return factory.getObject();
	}
}
