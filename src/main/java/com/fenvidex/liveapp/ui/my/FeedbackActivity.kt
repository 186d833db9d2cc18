/*
 * Collects a feedback form and submits it through HomeViewModel: a question type picked from a
 * three-column grid, required free text, optional WhatsApp and phone fields, and up to three
 * images. initData wires two observers, one sending service-contact data to ActivityDataObserver
 * and one driving the loading popup, success toast and delayed finish from resultData; it then
 * starts the contact fetch. initView builds the type grid, the image picker hook and the submit
 * button. The button stays disabled until the text field holds at least one character.
 */
package com.fenvidex.liveapp.ui.my

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.finishDelay
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.livedata.launchAndSmartPost
import com.lxj.androidktx.picker.ImagePicker
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityFeedbackBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import observer.ActivityDataObserver
import app.live.request.HomeViewModel
import app.live.request.ServiceContactFetch
import app.live.request.submitFeedback

class FeedbackActivity : BaseTitleBarActivity<ActivityFeedbackBinding>() {

    private val viewModel by lazy { getVM(HomeViewModel::class.java) }
    /**
     * Index into questionTypes of the highlighted type, starting at 5, the last entry. On submit
     * it is sent as this index in string form, so 5 becomes "5".
     */
    var selectedType: Int = 5

    /**
     * Position in this list is the code that gets submitted, so reordering the entries changes
     * which number is sent for each label.
     */
    private val questionTypes by lazy {
        listOf(
            string(R.string.text_feedback_type_register),
            string(R.string.text_feedback_type_recharge),
            string(R.string.text_feedback_type_crash),
            string(R.string.text_feedback_type_upgrade),
            string(R.string.text_feedback_type_withdrawal),
            string(R.string.text_feedback_type_other)
        )
    }

    // Loading popup shown while the feedback is submitted
    private val loadingDialog by lazy {
        // Popup that cannot be closed by tapping outside it, so the user cannot dismiss it while a
        // submission is running; its animation lasts 200 ms.
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = popupInfo
        view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one passed to ImagePicker.startPicker in initView; the
        // picked images are added to those already in the uploader.
        if (requestCode == 100 && data != null) {
            childBinding.imageUploader.addImages(ImagePicker.fetchResult(data))
        }
    }

    override fun initData() {
        viewModel.serviceContact.observe(this, ActivityDataObserver(this))
        // With autoShowLoading the popup shows while resultData is loading; on success a toast
        // appears and the activity finishes 200 ms later.
        loadingDialog.observeState(
            this,
            viewModel.resultData,
            onSuccess = {
                ToastUtils.showShort("Submit successful !")
                finishDelay(200)
            },
            autoShowLoading = true
        )
        viewModel.serviceContact.launchAndSmartPost(fetch = { ServiceContactFetch("1").fetch() })
    }

    override fun initView() {
        super.initView()
        KeyboardUtils.fixAndroidBug5497(this)
        setTitleBar(string(R.string.title_feedback))

        // Each cell is a ShapeTextView: the selected position gets a blue fill and white text,
        // every other cell a white background, a light grey fill and grey text.
        childBinding.rvQuestionType
            .vertical(3)
            .bindData(questionTypes, R.layout.item_question_type, bindFn = { holder, t, position ->
                (holder.itemView as ShapeTextView).apply {
                    text = t
                    setup(
                        normalBackgroundColor = if (selectedType == position) {
                            color(R.color.commonBlue)
                        } else {
                            Color.WHITE
                        },
                        normalSolidColor = if (selectedType == position) {
                            color(R.color.commonBlue)
                        } else {
                            Color.parseColor("#E3E6E9")
                        }
                    )
                    setTextColor(
                        if (selectedType == position) Color.WHITE else Color.parseColor("#868686")
                    )

                    // The whole list is redrawn, so the previously selected cell loses its
                    // highlight.
                    click {
                        selectedType = position
                        childBinding.rvQuestionType.adapter?.notifyDataSetChanged()
                    }
                }
            })

        childBinding.imageUploader.setAddButtonClickAction {
            // Limits the picker to the slots left out of three. With one image already added, it
            // allows two more.
            ImagePicker.startPicker(
                this,
                100,
                maxMultiSelectCount = 3 - childBinding.imageUploader.getImagePaths().size
            )
        }

        childBinding.editLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    childBinding.tvSubmit.enable()
                } else {
                    childBinding.tvSubmit.disable()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Starts disabled at half opacity; the text watcher above enables it only once text is
        // entered.
        childBinding.tvSubmit.disable(alpha = 0.5f)
        childBinding.tvSubmit.click {
            val content = childBinding.editLayout.editText.text.toString().trim()
            val whatsapp = childBinding.etWhatsapp.text.toString().trim()
            val phone = childBinding.etPhone.text.toString().trim()

            // Runs the submit and posts its state into resultData, where the observer set up in
            // initData shows loading and handles success. The WhatsApp and phone values are sent
            // even when empty.
            viewModel.resultData.launchAndSmartPost(
                fetch = { viewModel.submitFeedback(
                    selectedType.toString(),
                    content,
                    whatsapp,
                    phone,
                    childBinding.imageUploader.getImagePaths()
                ) }
            )
        }
    }
}
