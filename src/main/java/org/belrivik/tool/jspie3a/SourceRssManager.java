/*
 * Manages one remote RSS feed whose items become memos. The constructor parses the feed at once,
 * and attachByRss hands each item to AttachManager in feed order until it meets one already read.
 * Progress is kept in two files under a directory derived from the feed address. LastModified
 * holds the feed's last-modified value, which isModified compares with the current one. Hash holds
 * the hash of the first item's body, which isReaded compares with each item. attachByRss rewrites
 * both files after its loop, so the next run stops at this run's first item.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SourceRssManager extends RssManager{
	private static final String _LastModifiedFileName = "LastModified";
	private static final String _HashFileName = "Hash";
	/**
	 * Set once any item's body hash equals the stored one and kept true for the rest of a run;
	 * attachByRss clears it at the start of each run.
	 */
	private boolean _alreadyRead = false;

	/**
	 * RSSを持っている
	 */
	private Rss _rss;

	private SourceRssManager(){
		// 使われない
		super("dummy", "dummy-addr");
	}
	
	public SourceRssManager(String basePath,String address){
		super(basePath, address);

		// ルートの取得．
		this.openRss();
		// RSSも初期化しておこう
		_rss = new Rss(this.getRoot());
	}

	
	/**
	 * RSSの更新日付が最後にメモをとってきたときと
	 * かわったかをしらべる．
	 */
	public boolean isModified(){
		// Stays false if any step throws, so a failed check reports no change.
		boolean res = false;
		String address = this.getRssAddress();
		try{
			FileManager fileMan = new FileManager();
			DateChecker rssDate = new DateChecker(address);

			// RSSの最新アクセス情報
			String lmdate = rssDate.getLastModified();
			// LastModifiedファイルの情報を見に行く
			File fileFromRssAddress
				= getLastModifiedFileFromRssAddress(address);

			// ない場合は，更新ありとして終わる
			if(!fileFromRssAddress.exists()){
				// A missing LastModified file means nothing was recorded yet, so the feed counts
				// as modified. Looking the file up also creates its directory.
				return true;
			}
			// ある場合比較する．
			String firstLine = fileMan.getFirstLine(fileFromRssAddress);
			if(!lmdate.equals(firstLine)){
				System.out.println("RSSが更新されています");
				res = true;
			}else{
				System.out.println("更新されていません．");
			}

		}catch(Exception e){
			System.out.println("RSSの更新日時取得：　失敗");
		}
		return res;
	}
	
	/**
	 * 最終更新日時の取得
	 */
	public String getLastModified(){
		try{
			String address = this.getRssAddress();
			// 最終更新日時を持っているファイルを開く．
			File fileFromRssAddress =
				getLastModifiedFileFromRssAddress(address);
			FileManager fileMan = new FileManager();
			// 最終更新日時を取得
			String lmdate = fileMan.getFirstLine(fileFromRssAddress);
			return lmdate;
		}catch(Exception e){
			// Returns a fixed message instead of throwing, so callers always get a string.
			return "failed to get Last-Modified-Date.";
		}
	}
	
	/**
	 * 最終更新時間を別にとっておくよ．
	 */
	private void writeLastModifiedFile(){
		FileManager fileMan = new FileManager();
		String address = this.getRssAddress();
		
		try{
		DateChecker rssDate = new DateChecker(address);
		String lmdate = rssDate.getLastModified();
		
		File fileFromRssAddress
			= this.getLastModifiedFileFromRssAddress(address);
		fileMan.writeToFile(fileFromRssAddress,lmdate);
		System.out.println("LastModified作成しました");
		}catch(Exception e){
			System.out.println("LastModifiedファイルの作成/更新ができませんでした");
		}
	}

	/**
	 * RSSのアドレスといっしょにファイルを作っておくよ．
	 * http://rss.example/foo/rss.rdf
	 * だったら，
	 * (RSS一時ディレクトリ)rss/example/foo/rss/LastModified
	 * つくるよ．
	 */
	public File getLastModifiedFileFromRssAddress(String address)
		throws IOException
	{
		String dirname = this.convertURLtoDIR(address);

		// ディレクトリをまずつくる
		this.createDir(this.getRssTmpDir() ,dirname);
				
		String dir = this.getRssTmpDir() + dirname;
		return new File(dir,_LastModifiedFileName);
	}
	
	/**
	 * アドレス→フォルダー名
	 * http://などのスペルたちをとってしまったり，
	 * 末尾の余計なのをとってしまったり.
	 */
	private String convertURLtoDIR(String address){
		return address.replaceAll("http://", "")
			.replaceAll("[:][0-9]+", "")
			.replaceAll("[~]", "")
			.replaceAll("\\.rss", "")
			.replaceAll("\\.rdf", "")
			.replaceAll("\\.xml", "")
			.replace('.', '/');
	}

	
	/**
	 * 既読判断
	 * 主に付箋添付のときのトランザクション
	 */
	public boolean isReaded(Item item, String rssdir){
		// Returns true when the item is still unread and should be attached; false makes
		// attachByRss stop.
		FileManager fileMan = new FileManager();
		File hashfile = getHashFile(this.getRssAddress());
		if(hashfile.exists()){
			// あれば読み込んで照合
			String lastHash = fileMan.getFirstLine(hashfile);
			int itemHash = item.getBody().hashCode();
			System.out.println("item's Hash: "+ itemHash);
			// The OR-assignment keeps the flag true once a match has been seen.
			_alreadyRead |= String.valueOf(itemHash).equals(lastHash);

			if(!_alreadyRead){
				return true;
			}else{
				return false;
			}
		}else{
			// なければ新規作成
			try{
				// On the first run the file is seeded with the hash of a fixed marker string and
				// the item counts as unread. A write failure returns false, which stops
				// attachment.
				fileMan.writeToFile(hashfile, String.valueOf("**EMPTY*".hashCode()));
			}catch(Exception e){
				System.out.println("Hashファイルの作成に失敗しました．");
				System.out.println("  at SourceRssManager.isReaded()");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Hashファイルを返す．
	 */
	private File getHashFile(String rssaddress){
		String dirname = this.convertURLtoDIR(rssaddress);
		String dir = this.getRssTmpDir() + dirname;
		return new File(dir,_HashFileName);
	}
	
	/**
	 * Hashを保持
	 */
	private void saveHash(Item item){
		FileManager fileMan = new FileManager();
		// The body's String.hashCode, stored as decimal text, is what isReaded compares each item
		// against.
		int itemHash = item.getBody().hashCode();
		fileMan.writeToFile(getHashFile(this.getRssAddress()), String.valueOf(itemHash));
		System.out.println("Hash: " + itemHash + "を保存");
	}

	/**
	 * このRSSから付箋を処理する．
	 * RSSの最終更新日がかわっても，
	 * すべてが未読だとはかぎらないので，既読のアイテムに当たったら止める．
	 */
	public void attachByRss(String encoding){
		AttachManager attMan = new AttachManager(getTopDir(),encoding);
		// Cleared so that a match from an earlier run does not stop this one.
		_alreadyRead = false;
		
		// 出力ファイルがあるから，その名前の下調べもしておく
		String channelName = _rss.getChannelTitle();
		
		ArrayList itemList = _rss.getItemList();
		for(int i=0; i < itemList.size(); i++){
			Item item = (Item)itemList.get(i);
			// Computed before the read check, from the SDB directory and the channel title.
			String targetId = item.getTargetId(this.getSdbDir(), _rss.getChannelTitle());
			
			// The loop ends at the first item already read, so only items ahead of the stored one
			// are attached.
			if(!isReaded(item,convertURLtoDIR(this.getRssAddress()))){
				break;
			}
			
			attMan.attach(targetId , getFn4Memo(channelName),item.getTitle(),item.getBody());
		}
		// Runs even when the loop stopped early or attached nothing, and records the feed's
		// current last-modified value.
		writeLastModifiedFile();
		// 最初のがいちばん新しいらしい．
		if(itemList.size() > 0){
			saveHash((Item)itemList.get(0));
		}
	}
}
