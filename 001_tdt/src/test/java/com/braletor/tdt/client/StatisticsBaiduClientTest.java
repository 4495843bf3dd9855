/*
 * Starts a throwaway HTTP server on a free local port, points tdt.statistics.baidu.url at it, and
 * checks that the Baidu statistics client POSTs its params as JSON and hands back the response
 * body unchanged.
 */
package com.braletor.tdt.client;

import static org.junit.Assert.assertEquals;

import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dto.report.statistics.third.baidu.request.BaiduBodyEntity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The Baidu statistics request posted to an endpoint on this machine (the setting tdt.statistics.baidu.url).
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
public class StatisticsBaiduClientTest {

	@Autowired
	private StatisticsBaiduClient statisticsBaiduClient;

	@Test
	public void theParamsArePostedAsJsonAndTheAnswerComesBack() throws Exception {
		StringBuilder arrived = new StringBuilder();
		// Port 0 lets the system pick a free port, which is read back when the property is set.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/getData", exchange -> {
			// Records the method and body so the assertion can see exactly what arrived.
			arrived.append(exchange.getRequestMethod()).append(' ').append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] answer = "{\"result\":1}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		// The Spring context is already up when this runs, so the test relies on the client
		// reading the setting at call time.
		System.setProperty("tdt.statistics.baidu.url", "http://localhost:" + server.getAddress().getPort() + "/getData");
		try {
			BaiduBodyEntity params = new BaiduBodyEntity();
			params.setBody(Collections.singletonMap("site_id", 912));
			assertEquals("{\"result\":1}", statisticsBaiduClient.selectRealvisiterByBaidu(params));
			assertEquals("POST {\"body\":{\"site_id\":912}}", arrived.toString());
		} finally {
			// Cleared and stopped in finally so a failed assertion does not leave the property or
			// the port behind for later tests.
			System.clearProperty("tdt.statistics.baidu.url");
			server.stop(0);
		}
	}
}
