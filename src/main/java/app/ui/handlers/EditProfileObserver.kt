/*
 * Updates the edit-profile screen from observed data, and the type fixed at construction picks the
 * branch. The branches are 0 for user details, 1 for nickname, 2 for signature, 3 for avatar
 * deletion, 4 for cover deletion, 5 for the cover list and 6 for one updated cover. Any other type
 * is an upload result that is sent on as a cover add or replace. Each branch casts the value, so
 * an instance must observe only data of its kind. The cover branches share dragView.mList and
 * activity.selectedIndex with PickImageAction.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import app.live.request.UserManager
import app.live.request.updateCover
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.databinding.ActivityEditProfileBinding
import com.fenvidex.liveapp.ui.my.EditProfileActivity
import com.fenvidex.liveapp.vm.UploadResult
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.vm.UserCover
import app.live.ui3.showToast

class EditProfileObserver(private val activity: EditProfileActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val user = o as User?
                if (user != null) {
                    val binding = activity.childBinding as ActivityEditProfileBinding
                    val avatar = user.avatar
                    // Only an avatar starting with "http" counts as present, so a null, empty or
                    // unprefixed value gives false.
                    activity.hasAvatar = !avatar.isNullOrEmpty() && avatar.startsWith("http")
                    binding.avatar.load(user.avatar, 0, 0, true)
                    binding.tvId.text = "ID\uff1a" + user.id
                    binding.slNickname.setupContent(content = user.name ?: "")
                    binding.slGender.setupContent(content = user.displaySex)
                    binding.slBirthday.setupContent(content = user.birthday ?: "")
                    binding.slSignature.setupContent(content = user.signature ?: "")
                    if (user.isAnchorman == true) {
                        val tvStatus = binding.tvStatus
                        // Review state of the anchor's avatar
                        val status = when (user.anchormanAvatarApprovalStatus) {
                            1 -> {
                                tvStatus.visible()
                                "Reviewing..."
                            }
                            3 -> {
                                tvStatus.visible()
                                "Verify Fail"
                            }
                            else -> {
                                // Any status other than 1 or 3 hides the line and clears its text.
                                tvStatus.gone()
                                ""
                            }
                        }
                        tvStatus.text = status
                    } else {
                        binding.tvStatus.gone()
                    }
                }
            }
            1 -> (activity.childBinding as ActivityEditProfileBinding).slNickname.setupContent(content = o as String?)
            2 -> (activity.childBinding as ActivityEditProfileBinding).slSignature.setupContent(content = o as String?)
            3 -> {
                // Null and false both count as not deleted, so the avatar is left alone.
                val deleted = o as Boolean?
                if (deleted == true) {
                    showToast(activity, "Successfully deleted")
                    // hasAvatar is cleared and the fallback image is shown first, and then
                    // UserManager.refreshUser is asked to reload the user.
                    activity.hasAvatar = false
                    val avatar = (activity.childBinding as ActivityEditProfileBinding).avatar
                    avatar.setBackgroundResource(2131230855)
                    avatar.load(2131624072, 2131624072, 0, true, false, 0f, 0f, 0, false, false, false, false, 300, 300)
                    UserManager.refreshUser()
                }
            }
            4 -> {
                val deleted = o as Boolean
                if (deleted) {
                    val binding = activity.childBinding as ActivityEditProfileBinding
                    // activity.deletingCover must already be set when this result arrives.
                    // Appending a blank UserCover keeps the slot count the same and puts the empty
                    // slot at the end.
                    binding.dragView.mList.remove(activity.deletingCover)
                    binding.dragView.mList.add(UserCover())
                    val dragView = binding.dragView
                    // setData gets a new copy of mList and runs through the view's message queue.
                    dragView.post { dragView.setData(ArrayList(dragView.mList)) }
                    activity.onCoversChanged()
                }
            }
            5 -> {
                val covers = o as List<UserCover>?
                covers?.forEachIndexed { index, cover ->
                    (activity.childBinding as ActivityEditProfileBinding).dragView.post {
                        activity.setCover(index, cover)
                    }
                }
                activity.onCoversChanged()
            }
            6 -> {
                val cover = o as UserCover?
                if (cover != null) {
                    val binding = activity.childBinding as ActivityEditProfileBinding
                    // cover.sort indexes both mList and the dragView children, so it must be in
                    // range and the child order must match the list order.
                    binding.dragView.mList[cover.sort] = cover
                    val dragView = binding.dragView
                    val sort = cover.sort
                    val childAt = dragView.getChildAt(sort)
                    dragView.setItemData(childAt, dragView.mList[sort])
                    // Resetting to -1 makes the next upload default to filling the first empty
                    // slot.
                    activity.selectedIndex = -1
                    activity.onCoversChanged()
                }
            }
            else -> {
                val result = o as UploadResult?
                if (result != null) {
                    val binding = activity.childBinding as ActivityEditProfileBinding
                    // For example, selectedIndex 2 gives a replace of slot 2 using that slot's id.
                    // selectedIndex -1 with slots filled, filled, empty gives index 2, isAdd true
                    // and an empty id.
                    var index = activity.selectedIndex
                    if (index == -1) {
                        // First empty slot, or -1 when every slot is filled
                        index = binding.dragView.mList.indexOfFirst { it.imageUrl.isEmpty() }
                    }
                    val isAdd = activity.selectedIndex == -1
                    val vm = activity.vm
                    val name = result.name ?: ""
                    val id = if (!isAdd) binding.dragView.mList[index].id else ""
                    val localRes = result.localRes
                    // All values are copied into locals before the lambda, so the request does not
                    // read the binding again.
                    vm.userCover.launchAndSmartPost {
                        updateCover(isAdd, name, index, id, localRes)
                    }
                }
            }
        }
    }
}
