/*
 * Data holder whose only field, clientType, is fixed at construction.
 */
package demo;

public class BaseCallbackData {
	private final String clientType;

	public BaseCallbackData() {
		this.clientType = "ADMOB";
	}
}
