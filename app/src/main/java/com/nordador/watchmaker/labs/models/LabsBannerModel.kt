/*
 * Adds nothing to LabsHomeModel, so only its class sets banner entries apart.
 */
package com.nordador.watchmaker.labs.models

class LabsBannerModel: LabsHomeModel()
