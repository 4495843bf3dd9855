/*
 * Response headers copied from Apache HttpClient Header objects into name/value entries, with
 * case-insensitive lookup by name. Order and duplicates are kept, so query returns every value for
 * a repeated name and queryFirst returns the earliest.
 */
package com.braletor.tdt.open.util.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.http.Header;

/**
 * header的响应类 格式 name:value
 */
public class HttpHeaders {
    public static class Entry {
        private String name;
        private String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The match ignores case; a null name matches only entries whose own name is null.
         */
        public boolean matchName(String name) {
            return name == null ? this.name == null : name.equalsIgnoreCase(this.name);
        }
    }

    private List<Entry> headers = new ArrayList<>();

    /**
     * Names and values are copied at construction, so later changes to the array do not affect
     * this object. A null array throws.
     */
    public HttpHeaders(Header[] headers) {
        for (Header header : headers) {
            this.headers.add(new Entry(header.getName(), header.getValue()));
        }
    }

    /**
     * True when at least one header matches name, ignoring case.
     */
    public boolean contain(String name) {
        return this.queryFirst(name).isPresent();
    }

    /**
     * 寻找第一个
     */
    public Optional<String> queryFirst(String name) {
        return this.query(name).stream().findFirst();
    }

    /**
     * 找到header的值
     */
    public List<String> query(String name) {
        return headers.stream().filter(header -> header.matchName(name)).map(Entry::getValue).collect(Collectors.toList());
    }
}
