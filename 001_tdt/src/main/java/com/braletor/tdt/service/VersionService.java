package com.braletor.tdt.service;

/**
 * 版本信息
 *
 */
public interface VersionService {
}
