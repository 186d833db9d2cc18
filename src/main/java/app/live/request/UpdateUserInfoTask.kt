/*
 * Updates the logged-in user's profile by optionally uploading an avatar file first, then sending
 * only the supplied fields in one POST. On failure it posts an error to the view model's
 * focusResult and returns null. On success it calls AppVM.showRechargeAfterExit and returns the
 * response.
 */
package app.live.request

import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.UploadResult
import java.io.File
import app.live.request.FollowViewModel as UserViewModel

suspend fun updateUserInfoTask(
    avatarPath: String?,
    birthday: String?,
    nickname: String?,
    sex: String?,
    signature: String?,
    viewModel: UserViewModel
): BaseResponse<*>? {
    val requestParams: HashMap<String, Any> = hashMapOf()
    if(!avatarPath.isNullOrEmpty()){
        val file = File(avatarPath)
        val filesMap = mapOf("file" to file)
        val avatarRes = http("seal-live-resource/oss/endpoint/put-public-file")
            .params(filesMap)
            .post<BaseResponse<UploadResult>>()
            .await()
        val url = avatarRes?.data?.link
        // The upload's name, not its link, becomes the avatar value; a missing link silently drops
        // avatar from the update.
        if(!url.isNullOrEmpty()){
            val imgId = avatarRes?.data?.name ?: ""
            requestParams["avatar"] = imgId
        }
    }
    if(!birthday.isNullOrEmpty()){
        requestParams["birthday"] = birthday
    }
    if(!nickname.isNullOrEmpty()){
        requestParams["name"] = nickname
    }
    // Unlike birthday and nickname, empty strings are still sent here, so a blank signature can be
    // saved.
    if(sex != null){
        requestParams["sex"] = sex
    }

    if(signature != null){
        requestParams["signature"] = signature
    }

    val result = http("seal-live-user/updateLoginUser")
        .params(requestParams, true)
        .post<BaseResponse<Any>>()
        .await()

    // A null result is also treated as a failure.
    if(result == null || result.success == false){
        // 请求失败，更新UI
        viewModel.focusResult.postError(result?.msg ?: "")
        return null
    } else {
        AppVM.showRechargeAfterExit()

        val user = AppVM.userLiveData.value
        // The server message is toasted only when an avatar was given and the current user is an
        // anchorman.
        if(!avatarPath.isNullOrEmpty() && user?.isAnchorman == true){
            if(!result?.msg.isNullOrEmpty()){
                ToastUtils.showShort(result?.msg)
            }
        }

    }



    return result
}
