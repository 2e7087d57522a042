package unnamed

interface TypeMarker : InlineClassType
