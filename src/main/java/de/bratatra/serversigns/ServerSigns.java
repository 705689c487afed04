/*
 * Holds one shared prefix string; it is static and not final, so reassignable.
 */
package de.bratatra.serversigns;

public class ServerSigns {

	public static String prefix = "§8[§6ServerSigns§8] ";

}
