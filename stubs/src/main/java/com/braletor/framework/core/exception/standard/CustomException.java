/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception.standard;

import com.braletor.framework.core.status.StatusCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * An error with a status and details. A {@code Consumer<CustomException>} among the params is applied to the error
 * instead of being formatted into the message.
 */
public class CustomException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final StatusCode status;

	private final Map<String, Object> details = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public CustomException(StatusCode status, String msg, Object... params) {
		super(msg);
		this.status = status;
		List<Object> formatParams = new ArrayList<>();
		List<Consumer<CustomException>> handlers = new ArrayList<>();
		for (Object param : params == null ? new Object[0] : params) {
			if (param instanceof Consumer) {
				handlers.add((Consumer<CustomException>) param);
			} else {
				formatParams.add(param);
			}
		}
		this.message = format(msg, formatParams.toArray());
		handlers.forEach(handler -> handler.accept(this));
	}

	private final String message;

	private static String format(String msg, Object[] params) {
		try {
			return String.format(msg, params);
		} catch (RuntimeException e) {
			return msg + Arrays.toString(params);
		}
	}

	@Override
	public String getMessage() {
		return message;
	}

	public StatusCode getStatus() {
		return status;
	}

	public Map<String, Object> getDetails() {
		return details;
	}

	public CustomException detail(String key, Object value) {
		details.put(key, value);
		return this;
	}
}
