package com.calbeza.logging;

/** Stand-in for the remote logging library's endpoint settings: the logger sends nothing, so the endpoint goes unused. */
public class NetworkConfig {
    public NetworkConfig(String endpointUrl) {
    }
}
