/*
 * Checked exception for the long-term forecast operation, holding an SDO fault DataObject that
 * JAX-WS serializes as the named WSDL fault through the WebFault annotation.
 */
package org.example.weatherservice;

import commonj.sdo.DataObject;

import javax.xml.ws.WebFault;

@WebFault(name="GetLongTermForecast_fault",
		targetNamespace="http://www.example.org/WeatherService/")
public class GetLongTermForecastFaultMsg extends Exception {
	private static final long serialVersionUID = -7590233014643135715L;

	/**
	 * Fault detail sent to clients, stored as given by either constructor.
	 */
	private DataObject faultInfo;

	public GetLongTermForecastFaultMsg(String message, DataObject faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public GetLongTermForecastFaultMsg(String message, DataObject faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public DataObject getFaultInfo() {
		return faultInfo;
	}
}
