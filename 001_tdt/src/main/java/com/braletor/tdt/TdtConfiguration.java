package com.braletor.tdt;

import com.braletor.framework.config.FrameworkConfiguration;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * tdt的启动配置：扫描tdt的服务与dao，并引入框架的数据库配置
 */
@Configuration
@ComponentScan("com.braletor.tdt")
@Import(FrameworkConfiguration.class)
public class TdtConfiguration {
}
