/*
 * Groups cities by upper-cased cityPy, rewriting each input bean's cityPy in place first, so the
 * caller's list is changed too.
 */
package com.garvaria.data

import com.garvaria.data.remote.mode.DictCityBean
import io.reactivex.functions.Function
import java.util.Locale

internal object CityListMapper: Function<List<DictCityBean>, Map<String, List<DictCityBean>>> {
    override fun apply(cities: List<DictCityBean>): Map<String, List<DictCityBean>> {
        cities.forEach { bean ->
            bean.cityPy = bean.cityPy?.uppercase(Locale.getDefault()) ?: "Z"
        }
        // The loop already made every cityPy non-null, so this "Z" fallback does not come into
        // play; an empty input gives an empty map.
        return cities.groupBy { it.cityPy ?: "Z" }
    }
}
