// Stand-in for the Kakao Navi SDK's models (com.kakao.sdk.navi.model): destination and route options.
package com.kakao.sdk.navi.model

data class Location(val name: String, val x: String, val y: String)

data class NaviOption(val coordType: CoordType? = null, val vehicleType: VehicleType? = null, val rpOption: RpOption? = null)

enum class CoordType { WGS84 }

enum class VehicleType { FIRST, SECOND, TWO_WHEEL }

enum class RpOption { FAST, FREE, SHORTEST, NO_AUTO, WIDE, HIGHWAY, NORMAL }
