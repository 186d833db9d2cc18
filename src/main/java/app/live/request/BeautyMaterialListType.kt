/*
 * Gson type token that keeps `BaseResponse<ArrayList<BeautyMaterial>>` at runtime so the material
 * list reply parses into typed items.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.BeautyMaterial

class BeautyMaterialListType : TypeToken<BaseResponse<ArrayList<BeautyMaterial>>>()
