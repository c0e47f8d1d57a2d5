/*
 * Declares a home model subtype that adds no members of its own to HomeModel.
 */
package com.nordador.watchlib.models.home

class HomeSNSModel: HomeModel()
