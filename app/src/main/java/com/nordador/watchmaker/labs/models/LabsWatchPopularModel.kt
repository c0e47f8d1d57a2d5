/*
 * Adds nothing to LabsHomeModel, so only its class sets popular entries apart.
 */
package com.nordador.watchmaker.labs.models

class LabsWatchPopularModel: LabsHomeModel()
