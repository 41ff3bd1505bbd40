package com.app.model;

/**
 * The response of a JSON-RPC call ({@link JsonRpcClient}); its fields are not known here (see {@link OpaqueRecord}).
 */
public class BaseResponse extends OpaqueRecord {
}
