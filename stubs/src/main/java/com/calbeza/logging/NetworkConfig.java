package com.calbeza.logging;

/** Stand-in for the remote logging library's endpoint settings: where entries would be sent. */
public class NetworkConfig {
    private final String endpointUrl;

    public NetworkConfig(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }
}
