/*
 * One comment as the detail screen's state holds it.
 */
package com.nordador.watchmaker.wff.presentation.model

import com.nordador.watchlib.wff.model.wff.WffComment

data class CommentUiModel(val comment: WffComment)
