package com.nordador.watchmaker.renewal.feature.login

import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity()
