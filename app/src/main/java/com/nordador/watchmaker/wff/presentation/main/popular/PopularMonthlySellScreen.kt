/*
 * Shows the monthly-sell page of the popular section as a column that fills all available space
 * and stacks its content from the top-start corner; its only content is a fixed text label.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PopularMonthlySellScreen(modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(text = "monthly sell")
    }
}
