#!/bin/bash
# Run by Maven (generate-sources). Needs: unzip, aapt + framework-res.apk (apt-get install aapt android-framework-res).
# 1. unpacks every AAR listed in target/aars.txt to target/aars/<name>/, jetifies the ones still built on
#    the old support library (needs the jetifier classpath as $1), and unpacks its classes.jar
#    (+ libs/*.jar) into target/classes, where javac, kotlinc and surefire all find them;
# 2. aapt compiles src/main/res + the AARs' res/ into
#    target/generated-sources/r/**/R.java (app package, the framework packages whose code imports their
#    own R, and every AAR package, same ids) and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res); pkgs=(com.welsalia.common com.baidu.cesium.a)
mkdir -p target/aars target/classes target/generated-sources/r
IFS=: read -r -a aars < target/aars.txt || true   # one line, no newline at its end
for f in "${aars[@]}"; do
  d=target/aars/$(basename "$f" .aar)
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  if [[ "$f" != */androidx/* && -n "${1:-}" ]] && unzip -p "$d/classes.jar" | grep -ca 'android/support/\(v4\|v7\|design\|annotation\)/' >/dev/null; then
    echo "jetifying $(basename "$f")"
    java -cp "$1" Jetify.java "$f" "target/$(basename "$f")"
    rm -rf "$d"; unzip -qo "target/$(basename "$f")" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi; done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")"); fi
done
# what aapt2 accepts in AARs and aapt 1 does not: <id name=../>, a format="" on android: attrs in
# styleables, and layouts that use an @id/x before the @+id/x that declares it
sed -i -E -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  target/aars/*/res/values*/*.xml
sed -i 's#"@id/#"@+id/#g' target/aars/*/res/layout*/*.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r \
  -F target/resources.ap_
