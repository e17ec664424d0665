/*
 * Payment method constants; stations themselves store payment methods as plain strings.
 */
package at.idev.spritpreise.model.server;

public enum PaymentMethod {
	Bar,
	Maestro,
	Kreditkarte,
	Routex,
	
	Visa,
	Mastercard,
	AMEX,
	DinersClub,
	
	DKV,
	GUTS,
	UTA
}
