/*
 * Checks that MapParams.fillQuery appends map entries to a URL in map order, joining with ? or
 * with & depending on whether a query is already present, encoding keys and values, and refusing a
 * null URL.
 */
package com.braletor.tdt.open.util;

import static org.junit.Assert.*;

import com.braletor.tdt.open.core.TdtApiClientSdkException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MapParamsTest {

    @Test
    public void fillQueryJoinsWithRightSeparator() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("a", "1");
        query.put("b", "2");
        assertEquals("http://h/p?a=1&b=2", MapParams.fillQuery("http://h/p", query));
        assertEquals("http://h/p?x=0&a=1&b=2", MapParams.fillQuery("http://h/p?x=0", query));
        assertThrows(TdtApiClientSdkException.class, () -> MapParams.fillQuery(null, query));
        // The space becomes + and the &, = and non-ASCII characters become percent escapes of
        // their UTF-8 bytes, so the value cannot split the query.
        query.put("c d", "x&y=中");
        assertEquals("http://h/p?a=1&b=2&c+d=x%26y%3D%E4%B8%AD", MapParams.fillQuery("http://h/p", query));
    }
}
