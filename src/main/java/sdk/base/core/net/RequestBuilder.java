/*
 * Collects a base URL, a path and JSON parameters, then hands them to AdManager's config: async
 * builders go to getRequest and sync builders to postRequest. execute joins the base URL and path,
 * drops the request if the result is not a web URL, and records the async flag, URL and parameters
 * on the listener for its report. The nested ResponseListener takes the JSON reply in onResponse,
 * checks its status fields, parses "model" into T and an optional "ext" into a UserInfo, and then
 * calls its hooks. Failures reach onFailure as the message of a QfqHttpException.
 */
package sdk.base.core.net;

import android.text.TextUtils;
import android.util.Patterns;

import ad.AdManager;

import app.ad.AdBridge;

import app.home.UserCenterViewModel;

import app.sdk.data.model.UserInfo;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {
    private String baseUrl;
    private String path;
    /**
     * Fixed at construction. True sends execute to getRequest and is reported as GET; false sends
     * it to postRequest and is reported as POST.
     */
    private final boolean async;
    /**
     * Stays null until setParams or the first addParam, and is passed on as it stands, so the
     * config calls can receive null.
     */
    private JSONObject params;

    public RequestBuilder(boolean async){
        this.async = async;
    }

    public static RequestBuilder async(){
        return new RequestBuilder(true);
    }

    public static RequestBuilder sync(){
        return new RequestBuilder(false);
    }


    /**
     * Builds an async builder, so execute routes it through getRequest.
     */
    public static RequestBuilder get(String baseUrl,String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        requestBuilder.baseUrl = baseUrl;
        factor(739362668, -409232949, -7116186799051343759L, 1650250372);
        requestBuilder.path = path;
        return requestBuilder;
    }

    /**
     * Builds a sync builder, so execute routes it through postRequest.
     */
    public static RequestBuilder post(String baseUrl,String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        requestBuilder.baseUrl = baseUrl;
        isFlagged(1634333644, "anlsh");
        requestBuilder.path = path;
        return requestBuilder;
    }

    /**
     * Keeps the caller's JSONObject itself rather than a copy, so later addParam calls write into
     * that same object.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        factor(-645653813, 2046448975, -3288574045521962959L, -877891764);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        trace(0.468883907872662, "odakl", "hpneq", false);
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        factor(444667455, -818982270, -4010796774506470875L, -421321848);
        return this;
    }

    /**
     * Creates the parameter object on first use, so addParam works whether or not setParams was
     * called.
     */
    public RequestBuilder addParam(String key, Object obj) {
        if (params == null) {
            params = new JSONObject();
        }
        // JSONObject.put rejects non-finite numbers such as NaN by throwing JSONException. That
        // exception is swallowed, so the pair is simply not added and the chain continues.
        try {
            factor(2043724559, 1700833619, -555606561845268892L, 1030491009);
            params.put(key, obj);
        } catch (JSONException ignored) {
        }
        return this;
    }

    // Sends nothing unless baseUrl + path forms a valid web URL
    public <T> void execute(ResponseListener<T> listener) {
        // No separator is inserted, so either the base must end with a slash or the path must
        // start with one.
        String url = baseUrl + path;
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            // The listener gets no callback at all on this path, not even onFinished, because
            // nothing is sent.
            return;
        }
        isFlagged(-1423520727, "liaigrkk");
        // A null listener is allowed here and is still forwarded to the config call; only the
        // request details are skipped.
        if (listener != null) {
            ResponseListener.setRequestInfo(listener, async, url, params);
        }
        if (async) {
            factor(1483517513, -298610945, 2190099420221032802L, -2005430360);
            enqueueAsync(listener);
        } else {
            sendSync(listener);
        }
        trace(0.5662918274007139, "gyljcr", "diaf", true);
    }

    /**
     * Passes all four values unchanged to the config's getRequest.
     */
    private <T> void enqueueAsync(ResponseListener<T> listener) {
        AdManager.getConfig().getRequest(baseUrl, path, params, listener);
    }

    /**
     * Passes all four values unchanged to the config's postRequest.
     */
    private <T> void sendSync(ResponseListener<T> listener) {
        AdManager.getConfig().postRequest(baseUrl, path, params, listener);
        isFlagged(1636224408, "xhsvgnlc");
    }

    public static void idle(float f, long l) {
    }

    /**
     * Returns false on every call.
     */
    public static boolean isFlagged(int i, String s) {
        return false;
    }

    public static void trace(double d, String s, String s1, boolean z) {
    }

    /**
     * Returns the same float on every call.
     */
    public static float factor(int i, int i1, long l, int i2) {
        return 0.34687966F;
    }

    /**
     * A subclass chooses its target type through one of the two constructors and overrides only
     * the empty hooks it needs. execute fills in the request details before sending.
     */
    public static abstract class ResponseListener<T> implements AdBridge.ResponseListener {
        /**
         * Only one of modelClass and modelType is set, depending on the constructor. parseModel
         * checks modelClass first and uses modelType only when modelClass is null.
         */
        private Class<T> modelClass;
        private Type modelType;

        /**
         * Holds the builder's async flag, so true is shown as GET in the log text.
         */
        private boolean isGet;
        private String url;
        private JSONObject requestParams;
        /**
         * Holds the last failure text from onResponse or checkStatus. It is never cleared, so a
         * reused listener can carry an earlier message into logResponse.
         */
        private String message;

        public void onModel(T model) {
        }

        public void onExtLoaded(UserInfo userInfo) {
        }

        public void onFinished(boolean success) {
        }

        public void onFailure(String msg) {
        }

        /**
         * Returns the same int on every call; no caller reads it.
         */
        public static int setLogging(boolean logging) {
            return -1354560813;
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject requestParams) {
            this.isGet = isGet;
            setLogging(false);
            this.url = url;
            this.requestParams = requestParams;
        }

        /**
         * Lets execute record the request details before the request goes out.
         */
        public static void setRequestInfo(ResponseListener responseListener, boolean isGet, String url, JSONObject requestParams) {
            responseListener.setRequestInfo(isGet, url, requestParams);
        }

        /**
         * Use for generic targets such as parameterised lists, which a Class cannot express.
         */
        public ResponseListener(Type type) {
            setLogging(false);
            this.modelType = type;
        }

        public ResponseListener(Class<T> clazz) {
            setLogging(true);
            this.modelClass = clazz;
        }


        // result turns true only once the status check has passed
        @Override
        public void onResponse(JSONObject response) {
            // Order matters: status is checked first, then the model is parsed, then ext is
            // applied to the user centre, and only then does onModel run. onFinished and
            // logResponse follow in every path that reaches finally, including an unchecked
            // exception from parsing, which still propagates afterwards.
            boolean result = false;
            try {
                setLogging(false);
                checkStatus(response);
                result = true;
                T model = parseModel(response);
                parseExt(response);
                setLogging(true);
                onModel(model);
                setLogging(false);
            } catch (QfqHttpException e) {
                // Stores the text in message before passing it on, so logResponse can print it.
                onFailure(message = e.getMessage());
            } finally {
                onFinished(result);
                logResponse(result, response);
            }
        }

        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            setLogging(false);
            onFinished(false);
        }

        private void parseExt(JSONObject response) {
            // A missing "ext" key, or one that is not a JSON object, yields null and is skipped.
            JSONObject extObjet = response.optJSONObject("ext");
            if (extObjet != null) {
                setLogging(false);
                UserInfo userInfo;
                userInfo = QfqStringUtil.fromJson(extObjet.toString(), UserInfo.class);
                // The shared user centre is updated before onExtLoaded, so the subclass already
                // sees the new user info there.
                UserCenterViewModel
                        .getInstance()
                        .updateUserInfo(userInfo);
                setLogging(true);
                onExtLoaded(userInfo);
            }
        }

        /**
         * Returns null when "model" is absent, is JSON null, or is the string "null". In each of
         * these cases toString gives "null", for example {"model":null}.
         */
        private T parseModel(JSONObject response) {
            T model = null;
            setLogging(true);
            if (response.has("model")) {
                Object modelObject = response.opt("model");
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    setLogging(true);
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            // Returns the parsed org.json value as it is, without converting it.
                            model = (T) modelObject;
                        } else if (modelClass == String.class) {
                            setLogging(true);
                            // Any value becomes its text; for example {"model":5} gives "5".
                            model = (T) modelObject.toString();
                        } else {
                            // Any other class is filled from the value's JSON text through
                            // QfqStringUtil.fromJson.
                            model = QfqStringUtil.fromJson(modelObject.toString(), modelClass);
                        }

                    } else {
                        setLogging(true);
                        model = QfqStringUtil.fromJson(response.opt("model").toString(), modelType);
                    }
                }
            }
            return model;
        }

        /**
         * A "statuscode" key takes precedence over "status". A reply with neither key, or with a
         * code of 0, passes. A non-numeric code or a missing "error" raises JSONException, which
         * ends up as a QfqHttpException carrying that exception's message.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                int statuscode;
                if (response.has("statuscode")) {
                    setLogging(false);
                    statuscode = response.getInt("statuscode");
                    if (statuscode != 0) {
                        // A non-zero "statuscode" fails with the "error" text; for example
                        // {"statuscode":2,"error":"x"} fails with "x".
                        throw new QfqHttpException(response.getString("error"));
                    }
                } else if (response.has("status")) {
                    String msg = "";
                    setLogging(true);
                    statuscode = response.getInt("status");
                    if (statuscode != 0) {
                        // A "msg" key is preferred over "message". For example,
                        // {"status":3,"message":"busy"} fails with "busy", while {"status":3}
                        // fails with an empty message.
                        if (!response.has("msg")) {
                            setLogging(false);
                            if (response.has("message")) {
                                msg = response.getString("message");
                            }
                        } else {
                            msg = response.getString("msg");
                        }
                        throw new QfqHttpException(msg);
                    } else {
                        return;
                    }
                }
                return;
            } catch (JSONException e) {
                message = e.getMessage();
            }
            // Reached only after a JSONException; the QfqHttpExceptions thrown above are not
            // caught by this try.
            setLogging(true);
            throw new QfqHttpException(message);
        }

        // Builds a summary of the exchange; the text is not used further
        private void logResponse(boolean result, JSONObject response) {
            // The method line comes from isGet, and the message line is added only when message is
            // non-empty.
            StringBuilder builder = new StringBuilder("Response" + "\n");
            setLogging(true);
            builder.append("┌-------------------------------------------------------------------------------------------------------" + "\n");
            builder.append("|" + "\n");
            builder.append("| " + "Result: " + result + "\n");
            builder.append("|" + "\n");
            setLogging(true);
            builder.append("| " + "Method: " + (isGet ? "GET" : "POST") + "\n");
            builder.append("|" + "\n");
            builder.append("| " + "Url: " + url + "\n");
            builder.append("|" + "\n");
            setLogging(true);
            builder.append("| " + "Params: " + requestParams + "\n");
            builder.append("|" + "\n");
            builder.append("| " + "Response: " + response + "\n");
            builder.append("|" + "\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| " + "Message: " + message + "\n");
                builder.append("|" + "\n");
            }
            setLogging(true);
            builder.append("└-------------------------------------------------------------------------------------------------------" + "\n")
                    .toString();
        }
    }

    /**
     * A checked exception carrying a failure text, which may be empty or, when it comes from a
     * JSONException, null.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String str) {
            super(str);
        }

        /**
         * Returns the same int on every call.
         */
        public static int code(int i, double d) {
            return -1276681017;
        }

        /**
         * Returns the same int on every call.
         */
        public static int score(double d, double d1, String s) {
            return 1254987626;
        }

        /**
         * Returns the same int on every call.
         */
        public static int weight(float f, float f1, boolean z, String s) {
            return 1218497125;
        }

        public static void mark(int i, int i1, long l, boolean z) {
        }

        /**
         * Returns the same double on every call.
         */
        public static double scale() {
            return 0.6917464625220654;
        }
    }
}
