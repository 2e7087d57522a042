/*
 * Sends HTTP requests on a shared background thread pool and hands the outcome to callbacks on the
 * Android main thread. get and post use ApiPaths.defaultPath as the domain; doGet and doPost turn
 * the parameter map into a URL-encoded query string for GET or a Gson JSON body for POST.
 * requestAsync then submits doRequest to the pool through the singleton. doRequest opens the
 * connection, reads and parses the reply, and sends a Message to CallbackHandler: what 1 means
 * success and what 2 means failure. The static executor and mainHandler are created only by the
 * constructor, so getInstance must run before submit or doRequest; requestAsync does this.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bx.xmsdk.bean.ResponsBean;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.net.URLEncoder;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Holds per-request state only in local variables and the ResponsBean passed along, so one
 * instance serves all concurrent requests.
 */
public class HttpUtils {


	public static volatile HttpUtils instance;
	public static StringBuilder queryBuilder;
	/**
	 * With core size 0, an unbounded maximum and a SynchronousQueue, each task runs on an idle
	 * thread or a new one, and idle threads end after 60 seconds.
	 */
	public static ExecutorService executor;
	public static CallbackHandler mainHandler;


	public HttpUtils(){
		try {

			mainHandler = new CallbackHandler();
			//初始化线程池
			executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
					60L, TimeUnit.SECONDS,
					new SynchronousQueue<>());

		}catch (Exception e){
			e.printStackTrace();
		}
		
	}

	public static void post(String url, Map<String, Object> paramsMap, ResponseCallback2 callback) {
		try {
			doPost(ApiPaths.defaultPath, url, paramsMap, callback);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public static void requestAsync(final String domain, final String path, final String method, final String paramStr, final ResponseCallback2 callback){
		try {
			// Calling getInstance here ensures the constructor has created executor and
			// mainHandler before the task is submitted.
			HttpUtils httpUtils = getInstance();
			httpUtils.submit(() -> httpUtils.doRequest(domain,path,method,paramStr,callback));
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void get(String url, Map<String, Object> paramsMap, ResponseCallback2 callback) {
		try {
			// An empty default domain is reported at once on the caller's thread with empty code
			// and message, and no request is queued.
			if(!TextUtils.isEmpty(ApiPaths.defaultPath)) {
				doGet(ApiPaths.defaultPath, url, paramsMap, callback);
			}else{
				callback.onError("","");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public static HttpUtils getInstance(){
		if(instance == null){
			synchronized (HttpUtils.class){
				if(instance == null){
					instance = new HttpUtils();
				}
			}
		}
		return instance;
	}

	public static void doPost(final String domain, final String path, Map<String, Object> paramsMap, final ResponseCallback2 callback) {
		try {
			String paramStr = HttpUtils.buildParams(paramsMap,"POST");
			requestAsync(domain,path,"POST", paramStr, callback);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void doGet(final String domain, final String path, final Map<String, Object> paramsMap, final ResponseCallback2 callback) {
		try {
			
			String paramStr = HttpUtils.buildParams(paramsMap,"GET");
			requestAsync(domain,path,"GET", paramStr, callback);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String buildParams(Map<String, Object> paramsMap1,String method) {
		StringBuilder queryBuilder = new StringBuilder();
		try {
			if(paramsMap1 == null){
				return queryBuilder.toString();
			}
			
			if ("GET".equals(method)){
				Iterator<?> iterator = paramsMap1.keySet().iterator();
				Object key = null;
				Object value = null;

				while (iterator.hasNext()) {
					key = iterator.next();
					value = paramsMap1.get(key);
					// Null values and values whose text is empty are dropped, so {a:"x y", b:null,
					// c:""} yields "a=x+y", because URLEncoder turns a space into "+". Keys are
					// not encoded, and their order follows the map's iteration order.
					if(value == null || TextUtils.isEmpty(String.valueOf(value))){
						continue;
					}else{
						String str = String.format("%s=%s",key,URLEncoder.encode(String.valueOf(value),"UTF-8"));
						queryBuilder.append(str);
						queryBuilder.append("&");
					}
				}
				String temp = queryBuilder.toString();

				// Trims the trailing separator, so "a=1&b=2&" becomes "a=1&b=2".
				if(!TextUtils.isEmpty(temp) && temp.endsWith("&")){
					temp = temp.substring(0, temp.length() - 1);
					DebugLogger.log("temp-----"+temp);
				}
				return temp;
			}else{
				// For any method other than GET, the whole map becomes one JSON object, which
				// openConnection2 writes as the request body.
				queryBuilder.append(new Gson().toJson(paramsMap1));
				return queryBuilder.toString();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return queryBuilder.toString();
	}
	

	/***
	 * 线程池回调
	 * @param runnable
	 */
	public final void submit(Runnable runnable) {
		try {
			if (executor != null) {
				executor.execute(runnable);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * handler 回调
	 */
	public static class CallbackHandler extends Handler {
		public CallbackHandler(){
			super(Looper.getMainLooper());
		}
		/**
		 * Bound to the main looper, so both callback kinds run on the UI thread. Messages whose
		 * what is neither 1 nor 2 are ignored.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ResponsBean baseBean = (ResponsBean)msg.obj;
			switch (msg.what){
				case 1:
					if(baseBean.mCallback != null){
						baseBean.mCallback.handleResponse(baseBean);
					}
					break;

				case 2:
					if(baseBean.mCallback != null){
						baseBean.mCallback.onError("-1","连接失败");
					}
					break;

			}
		}
	}

	/**
	 * 封装数据到javabean
	 * @param result
	 * @param bean
	 */
	public final void setPlainResult(String result, ResponsBean bean) {
		try {

			// Non-JSON text is stored as-is with code "0".
			bean.code = "0";
			bean.data = result;
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	/**
	 * 执行请求
	 * @param domain
	 */
	public final void doRequest(String domain, String path,String method,String paramStr,ResponseCallback2 callback) {
		// With no domain, nothing is sent; the -999 error is posted to the main thread so the
		// callback still runs off the worker thread.
		if(TextUtils.isEmpty(domain)){
			if(callback != null){
				mainHandler.post(() -> callback.onError("-999","domain为空"));
			}
			return;
		}

		StringBuilder loggerBuilder = new StringBuilder();
		loggerBuilder.append("开始请求"+"\n");
		loggerBuilder.append("请求参数:"+paramStr);
		loggerBuilder.append("\n");

		HttpURLConnection conn = null;
		ResponsBean bean = new ResponsBean();
		bean.mCallback = callback;
		// One Message carries the outcome on every path; its what is set to 1 or 2 before it is
		// sent and its obj is always the bean.
		Message message = Message.obtain();
		try {
			StringBuilder urlStr = new StringBuilder(domain);

			
			if(!TextUtils.isEmpty(path)){
				urlStr.append(path);
			}

			if("GET".equals(method) && !TextUtils.isEmpty(paramStr)){
				urlStr.append("?");
				urlStr.append(paramStr);
			}

			loggerBuilder.append("请求方法:"+method);
			loggerBuilder.append("\n");
			loggerBuilder.append("请求url:"+urlStr.toString());
			loggerBuilder.append("\n");

			conn = openConnection2(urlStr.toString(), method, paramStr);
			if (conn == null) {
				message.what = 2;
				message.obj = bean;
				mainHandler.sendMessage(message);
				return;
			}
			
			int code = conn.getResponseCode();
			loggerBuilder.append("返回code:"+code);
			loggerBuilder.append("\n");
			// Only status 200 counts as success; any other code reads the error stream and reports
			// what 2.
			if (code == HttpURLConnection.HTTP_OK) {
				handleSuccess(loggerBuilder,bean,message,conn,urlStr);
			} 
			else {
				InputStream is = conn.getErrorStream();
				String errInfo = readStream(is);

				message.what = 2;
				loggerBuilder.append("请求失败:"+errInfo);
				loggerBuilder.append("\n");
			}
			
			DebugLogger.logInfo("HttpUtils",loggerBuilder.toString());
			message.obj = bean;
			mainHandler.sendMessage(message);
		}catch (Exception e){
			message.what = 2;
			bean.mException = e;
			message.obj = bean;
			mainHandler.sendMessage(message);
			DebugLogger.logError(e.getMessage(),loggerBuilder.toString());
			e.printStackTrace();
		} finally {
			// Runs after every outcome, including the early return when openConnection2 gave null,
			// in which case conn is null.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 读取
	 * @param fis
	 */
	public final String readStream(InputStream fis) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Copies the stream in 1024-byte chunks and decodes it with the platform default
			// charset. The input stream is closed on success.
			byte[] buf = new byte[1024];
			int len = -1;
			while ((len = fis.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			bos.close();
			fis.close();
			byte[] data = bos.toByteArray();
			return new String(data);
		} catch (Exception e) {
			e.toString();
		}
		// A null result tells handleSuccess that the body could not be read.
		return null;
	}


	/**
	 * 打开连接
	 * @param urlStr
	 */
	public final HttpURLConnection openConnection2(String urlStr, String method, String paramsStr) {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(urlStr);
			conn = (HttpURLConnection) url.openConnection();
			// Connect and read each time out after 3000 ms; a timeout throws and makes this method
			// return null.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			conn.setUseCaches(false);
			// Output must be enabled before connect(), and the body is written only after it.
			if("POST".equals(method)) {
				conn.setDoOutput(true);
			}
			conn.setRequestMethod(method);
			// The JSON content type is sent for GET as well.
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			conn.connect();
			if("POST".equals(method)) {
				try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()))) {
					bw.write(paramsStr);
					bw.flush();
					bw.close();
				}
			}
			return conn;
		}catch (Exception e){
			DebugLogger.logInfo("HttpUtils",e.getMessage());
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 * 解析json
	 * @param result
	 * @param bean
	 */
	public final void parseJson(String result, ResponsBean bean) {
		try {
			// A body starting with "var" is kept whole as data with code "200" and is not parsed.
			if(result.startsWith("var")) {
				bean.code = "200";
				bean.data = result;
			}else {

				JSONObject jsonObject = new JSONObject(result);
				String  code = jsonObject.getString("code");

				String desc = "";
				// desc takes precedence over msg; if both are absent or null, desc stays "".
				if (!jsonObject.isNull("desc")) {
					desc = jsonObject.getString("desc");
				} else if (!jsonObject.isNull("msg")) {
					desc = jsonObject.getString("msg");
				}

				// getString throws if "code" or "data" is missing; the catch then stores the
				// exception, which handleSuccess turns into what 2.
				String object = jsonObject.getString("data");

				bean.code = code;
				bean.desc = desc;
				bean.data = object;
			}
		}catch (Exception e){
			bean.mException = e;
			e.printStackTrace();
		}
		
	}

	/**
	 * Fills bean and message.what from a 200 reply; doRequest then sends the message.
	 */
	public final void handleSuccess(StringBuilder loggerBuilder,ResponsBean bean,Message message,HttpURLConnection conn,StringBuilder urlStr) {
		try {
			loggerBuilder.append("请求成功:");
			loggerBuilder.append("\n");

			InputStream is = new BufferedInputStream(conn.getInputStream());
			String result = readStream(is);
			if(result == null){
				message.what = 2;
				return;
			}

			loggerBuilder.append("响应结果:"+result);
			loggerBuilder.append("\n");
			boolean isJson = false;
			// Only text beginning with "{" or "[" goes to parseJson; everything else, including an
			// empty body, is stored as plain text.
			if(!TextUtils.isEmpty(result)){
				if(result.startsWith("{") || result.startsWith("[")){
					isJson = true;
				}
			}

			if(isJson){
				parseJson(result, bean);
            }
			else{
				setPlainResult(result, bean);
			}

			// A parse error recorded in mException turns the reply into a failure even though the
			// HTTP status was 200.
			message.what = bean.mException == null ? 1 : 2;
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
