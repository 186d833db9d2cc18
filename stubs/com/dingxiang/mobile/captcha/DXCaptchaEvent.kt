// Stand-in for Dingxiang captcha (com.dingxiang.mobile.captcha), not served by any registry: the event a captcha check reports.
package com.dingxiang.mobile.captcha

enum class DXCaptchaEvent { DXCAPTCHA_SUCCESS }
