/*
 * Sends one request as UTF-8 JSON text and turns the JSON reply into a BaseResponse. invoke writes
 * the request, flushes, collects the reply from the same transport object, decodes it as UTF-8 and
 * parses it.
 */
package com.app.model;

import lombok.SneakyThrows;
import org.json.JSONObject;

public class JsonRpcClient implements RpcInvoker{
	protected ByteOutput  transport;
	
	public JsonRpcClient (ByteOutput  transport) {
		this.transport=transport;
	}
	
	@Override
	@SneakyThrows
	public  BaseResponse  invoke(AdRequest2 request){
		try {
			
			// A null request still sends an empty JSON object.
			JSONObject jsonReuqest = new JSONObject();
			if(request != null){
				request.toJson(jsonReuqest);
			}
			String jstr = jsonReuqest.toString();
			this.transport.write(jstr.getBytes("utf-8"));
			this.transport.flush();
			GrowableBuffer gbuffer = new GrowableBuffer(4096);
			StreamUtil.readAll(this.transport,gbuffer);
			
			String str_back = new String(gbuffer.getBuffer(),0,gbuffer.length(),"utf-8");
			JSONObject jsonObj = new JSONObject(str_back);
			BaseResponse resp = new BaseResponse();
			resp.fromJson(jsonObj);
			return resp;
		} catch(Exception e){
			// @SneakyThrows lets this checked exception leave invoke without a throws clause.
			throw new SerializationException(e);
		}
	}
	
}
