package unnamed

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction

/** Places found or predicted as rows of the address search list: label over address, the place id as payload. */
object AddressQueryMapper {
    fun toAddressQuery(predictions: List<MdLocationSearchPrediction>, type: AddressType = AddressType.SEARCH_RESULT): List<AddressQuery> =
        predictions.map { AddressQuery(IconRes.ic_marker, it.label, it.address, 0, true, it.placeId, false, type) }
}
