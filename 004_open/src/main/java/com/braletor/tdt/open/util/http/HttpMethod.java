/*
 * Lower-case constants for the four HTTP verbs, so name() yields lower-case text such as get.
 */
package com.braletor.tdt.open.util.http;

/**
 * http的方法 需要的几种http请求
 */
public enum HttpMethod {
    get, put, delete, post
}
