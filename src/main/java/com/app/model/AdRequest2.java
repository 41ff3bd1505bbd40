package com.app.model;

/**
 * The request of a JSON-RPC call ({@link JsonRpcClient}); its fields are not known here (see {@link OpaqueRecord}).
 */
public class AdRequest2 extends OpaqueRecord {
}
