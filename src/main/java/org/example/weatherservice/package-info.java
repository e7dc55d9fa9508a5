/**
 * Sets the default XML namespace for JAXB mapping in this package.
 */
@XmlSchema(namespace = "http://www.example.org/WeatherService/")
package org.example.weatherservice;

import javax.xml.bind.annotation.XmlSchema;
