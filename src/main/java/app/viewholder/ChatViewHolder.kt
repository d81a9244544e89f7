package app.viewholder

/** The chat row holder: ChatAdapter names it ChatViewHolder, the swipe listener ChatUserCardViewHolder. */
typealias ChatViewHolder = ChatUserCardViewHolder
