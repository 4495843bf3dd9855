/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.sql.view.database;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The database-name place holders of a sql statement: {@code {paas.TYPE}} is the paas database of the system TYPE,
 * {@code {site.TYPE}} the database of the current site in it.
 */
public class PaasDatabaseName {

	private static final Pattern PLACE_HOLDER = Pattern.compile("\\{(paas|site)\\.(\\w+)}");

	public static String replacePlaceHolder(String sqlStatement, Optional<Integer> siteId,
			Function<DatabaseSchemeType, Optional<String>> paasName,
			BiFunction<DatabaseSchemeType, Integer, Optional<String>> siteName,
			Function<String, ? extends RuntimeException> missing) {
		Matcher matcher = PLACE_HOLDER.matcher(sqlStatement);
		StringBuffer replaced = new StringBuffer();
		while (matcher.find()) {
			String key = matcher.group();
			DatabaseSchemeType type = DatabaseSchemeType.valueOf(matcher.group(2));
			Optional<String> name = "paas".equals(matcher.group(1)) ? paasName.apply(type)
					: siteId.flatMap(site -> siteName.apply(type, site));
			matcher.appendReplacement(replaced, Matcher.quoteReplacement(name.orElseThrow(() -> missing.apply(key))));
		}
		return matcher.appendTail(replaced).toString();
	}
}
