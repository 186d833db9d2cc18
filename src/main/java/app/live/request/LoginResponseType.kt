package app.live.request

import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.User

/**
 * des: 登录接口的响应类型
 */
class LoginResponseType: com.google.gson.reflect.TypeToken<BaseResponse<User>>()
