/*
 * A view model that adds nothing to BaseCommentViewModel.
 */
package com.telvebex.mobile.ui.coaching.coach.comment

import com.telvebex.mobile.ui.coaching.coach.BaseCommentViewModel
import javax.inject.Inject

class CommentViewModel @Inject constructor() : BaseCommentViewModel()
