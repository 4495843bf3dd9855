package com.brirara.study.dao;

public interface UserableDefaultBaseDao<K, T> extends DefaultBaseDao<K, T> {
    T selectByUserId(K userId);
}
