package com.renriza.customads.util;

import com.renriza.customads.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects named string values and returns null if none is null. Otherwise it builds an AdError
 * listing every field.
 */
public class FieldsValidator {

	private HashMap<String,String> fields = new HashMap<String,String>();
	private boolean hasNull = false;
	private String tag;
	
	public FieldsValidator(String tag) {
		this.tag = tag;
	}
	
	/**
	 * Returns this for chaining. One null marks the whole set, even if the same name is later
	 * added again with a value.
	 */
	public FieldsValidator addField(String fieldName, String value) {
		if (value==null) hasNull = true;
		fields.put(fieldName, valueOrNull(value));
		return this;
	}
	
	public AdError build() {
		if (hasNull==false) return null;
		
		String message = "Fields: [ ";
		// HashMap iteration does not follow insertion order. For example, title=null and url="x"
		// give "Fields: [ { title => null } { url => x } ]" with the fields in either order.
		for (Map.Entry<String,String> entry : fields.entrySet()) {
			message = message.concat("{ " + entry.getKey() + " => " + entry.getValue() + " } ");
		}
		message = message.concat("]");
		
		return new AdError(tag, "FieldsValidator", message);
	}
	
	private String valueOrNull(String value) {
		if (value==null) return "null";
		else return value;
	}
	
}
