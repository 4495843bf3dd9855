/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.third.weixin.server.model.template;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The variables of a WeChat template message with their values: the JSON object {variable: {value, color}} whose keys
 * are the {{name.DATA}} variables of the template document.
 */
public class TemplateDocumentContent {

	private final List<VariableItem> variableItems;

	private TemplateDocumentContent(List<VariableItem> variableItems) {
		this.variableItems = variableItems;
	}

	public static TemplateDocumentContent fromJson(String paramsJson) {
		JsonObject params = JsonParser.parseString(paramsJson).getAsJsonObject();
		return new TemplateDocumentContent(params.entrySet().stream().map(entry -> {
			JsonObject item = entry.getValue().getAsJsonObject();
			return new VariableItem(entry.getKey(), text(item.get("value")), text(item.get("color")));
		}).collect(Collectors.toList()));
	}

	private static String text(JsonElement element) {
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}

	public Stream<VariableItem> showVariableItemsStream() {
		return variableItems.stream();
	}

	public static class VariableItem {

		private final String varName;
		private final String value;
		private final String color;

		public VariableItem(String varName, String value, String color) {
			this.varName = varName;
			this.value = value;
			this.color = color;
		}

		public String getVarName() {
			return varName;
		}

		public String getValue() {
			return value;
		}

		public String getColor() {
			return color;
		}
	}
}
