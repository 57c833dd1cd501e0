package unnamed;

public final class StatusCodeResponseHandler extends DeviceInfoAction {

    @Override
    public final int getTimeout() {
        return 600 * 10;
    }

    @Override
    public final ResultCode parseResponse(HttpResponse httpResponse, Object... args) {
        ResultCode resultCode;
        switch (httpResponse.code) {
            case 200:
                resultCode = ResultCode.SUCCESS;
                break;
            case 400:
                resultCode = handleError(httpResponse.body.getText(), args);
                break;
            case 409:
                resultCode = handleError(httpResponse.body.getText(), args);
                break;
            default:
                resultCode = ResultCode.FAILURE;
        }
        return resultCode;
    }
}
