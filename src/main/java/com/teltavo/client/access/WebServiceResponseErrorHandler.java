/*
 * Maps failed HTTP responses to the application's own exceptions; the inherited check decides
 * which responses count as errors, and this override picks the exception from the status code
 * alone, never reading the body.
 */
package com.teltavo.client.access;

import com.teltavo.datacontroller.exception.AuthenticationException;
import com.teltavo.idatacontroller.exception.DataException;
import com.teltavo.idatacontroller.exception.ModelObjectNotFoundException;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;

/**
 * A class that takes a RestTemplate errorHandler response and turns it into an Teltavo exception.
 */
public class WebServiceResponseErrorHandler extends DefaultResponseErrorHandler {

	@Override
	public void handleError(ClientHttpResponse response)
			throws IOException {
		String errorMessage = response.getStatusText();
		HttpStatus statusCode = response.getStatusCode();
		if (statusCode == HttpStatus.UNAUTHORIZED) {
			throw new AuthenticationException(errorMessage);
		} else if (statusCode == HttpStatus.NOT_FOUND) {
			// A 404 carries no message, unlike the other two cases, which pass on the status text
			// such as "Unauthorized".
			throw new ModelObjectNotFoundException((String)null);
		} else {
			throw new DataException(errorMessage);
		}
	}
}
