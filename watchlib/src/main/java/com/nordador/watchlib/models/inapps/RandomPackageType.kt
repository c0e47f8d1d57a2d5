package com.nordador.watchlib.models.inapps

enum class RandomPackageType {
    RANDOM_PACKAGE_TYPE_NUM_1,  // 1개 중 랜덤
    RANDOM_PACKAGE_TYPE_NUM_3,  // 3개 중 랜덤
    RANDOM_PACKAGE_TYPE_ALL,  // 모두부여
}
