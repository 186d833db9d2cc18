/*
 * Marks this feedback question type as selected and redraws the whole type list so every item
 * reflects the choice.
 */
package com.fenvidex.liveapp.ui.my

import android.view.View

class QuestionTypeClick(private val activity: FeedbackActivity, private val questionType: Int) :(View)->Unit{
    override fun invoke(p1: View) {
        activity.selectedType = questionType
        activity.childBinding.rvQuestionType.adapter?.notifyDataSetChanged()
    }
}
